/*
 * Runs a single-screen quiz on the geography of France and hosts the B4A runtime lifecycle for it.
 * The Android callbacks build one process-wide BA the first time, then wait for the first layout
 * pass. After that they run the process globals, the activity globals, activity_create and
 * activity_resume, in that order. Keys, menu items, pause, resume and permission results are
 * passed on as named events. The quiz keeps its state in static fields: each correct answer moves
 * the test number on by one, the theme changes at fixed test numbers, and each prompt is read from
 * an asset list. Sounds play through one process-wide media player, which _soundflag switches on
 * or off.
 */
package b4a.JeuDeLaFrance;

import android.app.Activity;
import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The static fields outlive any single instance, so a recreated activity still sees the old quiz
 * counters until _globals and _activity_create reset them. The instance fields hold the view
 * wrappers of whichever instance is current.
 */
public class main extends android.app.Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * quiz method reaches its views through this field, so they can only work while an instance is
	 * current.
	 */
	public static main mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. Once it is true, any WaitForLayout
	 * that is still queued returns at once, so the create sequence runs only once per onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in the process, where it arrives as _firsttime. It
	 * is set to false after that event is raised.
	 */
	static boolean isFirst = true;
    /**
     * Makes sure initializeProcessGlobals runs its body only once per process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance and built by the first onCreate from the application context. Later
	 * instances reuse it.
	 */
	public static BA processBA;
    /**
     * Cache of XOR key parts for decodeString. Parts 0 to 2 are filled on the first call; part 3
     * is overwritten on every call.
     */
    private static byte[][] keyParts;
	/**
	 * Stays null until afterFirstLayout runs. onResume uses that null to tell whether the create
	 * sequence has finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call, so it stays null when no item is ever added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. onCreate of a newer instance
     * finishes it, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set.
     */
    public static boolean dontPause;
    /**
     * Three states: null means not yet checked, after which it caches whether an activity_keypress
     * handler exists. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    	
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA. It uses the application context
        // so the BA outlives this activity, and it sets the device scale from the display density.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "", "");
		    processBA.loadHtSubs(this.getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Events are held as paused until afterFirstLayout or ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // includeTitle is a false constant, so the title bar is always removed. Android requires
        // requestWindowFeature to run before setContentView.
        if (!includeTitle) {
        	this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        		this.getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
         android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Drops the weak link to the previous instance's activity BA until afterFirstLayout sets a
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the WaitForLayout created next goes on to the create sequence for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted 5 ms later only when the starter helper returns true; on false this
        // method does not post wl at all.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the root layout has a size. It then starts the
	 * create sequence on whichever instance is current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check is queued again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, which fixes the root
			// container at that pixel size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll was waiting; in that case this
        // stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before any view wrapper of this instance is created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode are the SHELL and CREATE events raised and the activity wrapper
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The order matters. Process globals create _player, globals create the view wrappers, and
        // activity_create then uses both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // isFirst is true only here, on the first create in the process, and is turned off right
        // after.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may have finished the activity or let another instance take over. In
		// either case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection on API 11 and later asks Android to rebuild the options menu, so items added
        // during create show up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Items are kept in the order they are added, and duplicates are allowed.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick handler
            // exists. Any reflection error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false means no menu is shown when no items were added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Items flagged addToBar are shown in the action bar when there is room (API
                    // 11 and later only).
                    if (mi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul before use. For example, an item whose
			// eventName is "Help" raises "help_click".
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is passed on as activity_actionbarhomeclick; every other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener is made per menu item; each carries the lower-cased event name given in
	 * onCreateOptionsMenu.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title goes in as the first argument and "_click" is appended to the stored
			// name. The click is always reported as handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
        // The existence check runs once per instance and is then read from the cache.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is deferred: it is posted to the handler and
            // reported as consumed at once, so the handler's result cannot change this return
            // value. Here _activity_keypress answers back by opening the quit dialog.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys run at once; the handler's answer decides whether the default
                // handling still runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result means the key was handled. A false result for back finishes
            // the activity; false for any other key falls through. _activity_keypress returns
            // false for every key except back, so those keys reach super.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    			if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same pattern as onKeyDown for key releases: a cached existence check, then null or true
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Updates the stored intent so that getIntent returns the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no events.
        if (_activity == null)
            return;
		// A stale instance, one that is not current, raises no pause event.
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // The isFinishing value is passed as UserClosed to activity_pause.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks events as paused and clears mostCurrent; dontPause keeps both as
        // they are.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is queued, so ResumeMessage's identity
        // check passes for this instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Resumes events later on the handler. It holds only a weak reference so a queued message does
     * not keep a finished activity alive. It does nothing if a different instance, or no instance,
     * is current when it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The result is handed to processBA, then the hook sees only the two codes and not the
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // One event is raised per requested permission. For example, two permissions with one
        // granted give two activity_permissionresult events: (first name, true) and (second name,
        // false).
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * True from resume until a real pause, because onPause clears mostCurrent unless dontPause is
     * set.
     */
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }
    public static void initializeProcessGlobals() {
        // The flag is set before the calls run, so a throwing initializer is not retried; the
        // checked exception is rethrown unchecked.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                // This activity's process globals run first, then the starter's.
                b4a.JeuDeLaFrance.starter._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    // XORs the bytes in place with keys built from the package name, version and seed
    public static String decodeString(final byte[] data, final int seed) throws Exception {
        // All the work happens in the anonymous class's instance initializer, which runs when the
        // object is built. The run body is empty and the object is thrown away.
        new Runnable() {
            {
                // Integer division drops the remainder, so seeds 16 to 23 all give 2 + 99441 =
                // 99443.
                int key = seed / 8 + 99441;
                // Parts 0 to 2 depend only on the installed package, so they are read once per
                // process and shared by every later call.
                if (keyParts == null) {
                    keyParts = new byte[4][];
                    keyParts[0] = BA.packageName.getBytes("UTF8");
                    keyParts[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                    if (keyParts[1].length == 0)
                        keyParts[1] = "".getBytes("UTF8");
                    // Casting versionCode to byte keeps only its low 8 bits; for example, 300
                    // becomes 44.
                    keyParts[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
                }
                // The four bytes of key in big-endian order, rebuilt on each call because they
                // depend on the seed.
                keyParts[3] = new byte[] {(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
                // Each part is XORed across the whole array in place, cycling by j % length; a
                // 3-byte part over 7 bytes uses indices 0,1,2,0,1,2,0. XOR undoes itself and the
                // passes can run in any order, so a second call with the same seed restores the
                // input.
                for (int part = 0; part < 4; part++) {
                    try {
                        for (int j = 0; j < data.length; j++)
                            data[j] ^= keyParts[part][j % keyParts[part].length];
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            public void run() {
            }
        };
        // Interprets the changed bytes as UTF-8. The caller's array stays in its changed state.
        return new String(data, "UTF8");
    }
		public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Whether the last clicked button had a numeric tag.
 */
public static boolean _isnumerictag = false;
/**
 * Tag of the last clicked button that had a numeric tag. A button without a numeric tag leaves
 * this value unchanged.
 */
public static int _selectedid = 0;
/**
 * Current question number, starting at 1. It is 0 before _inittest and reaches 55 when the quiz
 * ends.
 */
public static int _testnumber = 0;
/**
 * Count of wrong clicks; it is shown in _echecs and decides whether _showperfect runs.
 */
public static int _errorcount = 0;
/**
 * 1 lets the quiz play its sounds and 0 keeps them silent. _son_click sets it to 0 and
 * _activity_create sets it back to 1.
 */
public static int _soundflag = 0;
/**
 * Prompt text for the current test, read from the asset list.
 */
public static String _currenttarget = "";
public anywheresoftware.b4a.objects.PanelWrapper _france = null;
public anywheresoftware.b4a.objects.PanelWrapper _informations = null;
/**
 * Answer buttons. _btn8 to _btn54 are made visible by the theme starters in groups that match the
 * test ranges of each theme.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btn1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn13 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn14 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn15 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn16 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn17 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn18 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn19 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn20 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn21 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn22 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn23 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn24 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn25 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn26 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn27 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn28 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn29 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn30 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn31 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn32 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn33 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn34 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn35 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn36 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn37 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn38 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn39 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn40 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn41 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn42 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn43 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn44 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn45 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn46 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn47 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn48 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn49 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn50 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn51 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn52 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn53 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn54 = null;
public anywheresoftware.b4a.objects.LabelWrapper _accueil = null;
public anywheresoftware.b4a.objects.LabelWrapper _echecs = null;
public anywheresoftware.b4a.objects.LabelWrapper _errclick = null;
public anywheresoftware.b4a.objects.LabelWrapper _notest = null;
public anywheresoftware.b4a.objects.LabelWrapper _objectif = null;
public anywheresoftware.b4a.objects.LabelWrapper _theme = null;
public anywheresoftware.b4a.objects.LabelWrapper _sortie = null;
public anywheresoftware.b4a.objects.LabelWrapper _success = null;
public anywheresoftware.b4a.objects.LabelWrapper _titre = null;
/**
 * Pictures revealed by correct answers to tests 1 to 11, in the order listed in the switch of
 * _correctanswer.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _allemagne = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _angleterre = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _belgique = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _espagne = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _italie = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _luxembourg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _suisse = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _logo = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _son = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _coquille = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _dauphin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _infos = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _phoque = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _voilier = null;
/**
 * Prompt lines read from the FICHIER.txt asset; line k, counting from 0, is the prompt for test
 * k+1.
 */
public anywheresoftware.b4a.objects.collections.List _lines = null;
/**
 * Panel shown only by _showperfect when the quiz ends with no errors.
 */
public anywheresoftware.b4a.objects.PanelWrapper _coupe = null;
public b4a.JeuDeLaFrance.starter _starter = null;
/**
 * Process global, so it survives a recreated activity and is initialized only on the first create.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _player = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the FRANCE layout into the wrappers that _globals created.
mostCurrent._activity.LoadLayout("FRANCE",mostCurrent.activityBA);
// Only the first create in the process initializes the static player, because it outlives the
// activity.
if (_firsttime) { 
_player.Initialize();};
_selectedid = 0;
_testnumber = 0;
_errorcount = 0;
// Sound is turned back on at every create, even if it was switched off earlier.
_soundflag = 1;
_inittest();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back never leaves the game directly: it opens the quit dialog and reports the key as handled.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_confirmquit();
return true;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Shared click handler of the answer buttons: it compares the clicked button's tag with the
 * current test number.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_mybutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the button tag holds the number of the test it answers
_isnumerictag = anywheresoftware.b4a.keywords.Common.IsNumber(BA.ObjectToString(_mybutton.getTag()));
// With a non-numeric tag, the previous _selectedid is compared again. For example, after a correct
// click on tag 3 (test 3 passed, test 4 next), an untagged button compares 3 with 4 and counts as
// an error.
if (_isnumerictag) { 
_selectedid = (int) (BA.ObjectToNumber(_mybutton.getTag()));};
if (_selectedid==_testnumber) { 
_correctanswer();
 }else {
_wronganswer();
 };
return "";
}
/**
 * Sets up test 1 with the welcome texts and the first target; later targets come from the asset
 * list.
 */
public static String  _inittest() throws Exception{
_testnumber = 1;
mostCurrent._titre.setText(BA.ObjectToCharSequence("JEU DE LA FRANCE"+anywheresoftware.b4a.keywords.Common.CRLF+"par Luc MOREAU"));
mostCurrent._theme.setText(BA.ObjectToCharSequence("Pays limitrophes"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Bienvenue ! Tu vas commencer par identifier les pays qui entourent la France en cliquant au bon endroit au fur et à mesure de la demande affichée ci-dessous..."));
mostCurrent._notest.setText(BA.ObjectToCharSequence("Test n° "+BA.NumberToString(_testnumber)));
mostCurrent._objectif.setText(BA.ObjectToCharSequence("Allemagne"));
return "";
}
public static String  _wronganswer() throws Exception{
// Shows the error label; _correctanswer hides it again.
mostCurrent._errclick.setVisible(anywheresoftware.b4a.keywords.Common.True);
_errorcount = _errorcount+1;
mostCurrent._echecs.setText(BA.ObjectToCharSequence(_errorcount));
if (_soundflag==1) { 
// The sound file is loaded again on every wrong answer before it plays.
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Batterie.mp3");
_player.Play();
 };
return "";
}
public static String  _showend() throws Exception{
// Clears the test number and target, leaving only the closing texts.
mostCurrent._notest.setText(BA.ObjectToCharSequence(""));
mostCurrent._objectif.setText(BA.ObjectToCharSequence(""));
mostCurrent._theme.setText(BA.ObjectToCharSequence("FIN des TESTS"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Merci pour ta participation, l'évaluation de tes connaissances sur la géographie de la France est à présent terminée !"));
// Only a run with no errors at all gets the cup, the message and the anthem.
if (_errorcount==0) { 
_showperfect();
 };
return "";
}
/**
 * Starts the seas theme at test 8 by revealing buttons 8 to 11, one per test from 8 to 11.
 */
public static String  _startseas() throws Exception{
if (_soundflag==1) { 
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Paquebot.mp3");
_player.Play();
 };
mostCurrent._btn8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn10.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn11.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._theme.setText(BA.ObjectToCharSequence(" MERS et Océans"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Après le tour des pays limitrophes de la France, tu vas indiquer maintenant les mers et océans qui baignent les côtes françaises... Respecte l'ordre donné ci-dessous..."));
return "";
}
/**
 * Starts the rivers theme at test 12 with buttons 12 to 16, one per test from 12 to 16.
 */
public static String  _startrivers() throws Exception{
if (_soundflag==1) { 
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Cascade.mp3");
_player.Play();
 };
mostCurrent._btn12.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn13.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn14.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn15.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn16.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._theme.setText(BA.ObjectToCharSequence("FLEUVES de FRANCE"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Et maintenant tu vas localiser les 5 fleuves qui arrosent la France ou qui la bordent en frontière ... Respecte toujours l'ordre indiqué ci-dessous ..."));
return "";
}
/**
 * Runs on each activity creation through the "globals" event, before activity_create. It builds
 * fresh view wrappers and resets every quiz counter to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._france = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._informations = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn17 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn18 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn19 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn20 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn21 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn22 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn23 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn24 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn25 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn26 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn27 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn28 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn29 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn30 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn31 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn32 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn33 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn34 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn35 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn36 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn37 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn38 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn39 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn40 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn41 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn42 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn43 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn44 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn45 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn46 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn47 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn48 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn49 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn50 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn51 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn52 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn53 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn54 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._accueil = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._echecs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._errclick = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._notest = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._objectif = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._theme = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sortie = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._success = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._titre = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._allemagne = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._angleterre = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._belgique = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._espagne = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._italie = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._luxembourg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._suisse = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._son = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._coquille = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._dauphin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._infos = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._phoque = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._voilier = new anywheresoftware.b4a.objects.ImageViewWrapper();
_isnumerictag = false;
_selectedid = 0;
_testnumber = 0;
_errorcount = 0;
// Sound starts off here; _activity_create turns it on right after.
_soundflag = 0;
_currenttarget = "";
mostCurrent._lines = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._coupe = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _infos_click() throws Exception{
// Hides the information panel and shows the quit label; _label2_click and _logo_click do the
// reverse.
mostCurrent._informations.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._sortie.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label2_click() throws Exception{
mostCurrent._informations.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sortie.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _logo_click() throws Exception{
mostCurrent._informations.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sortie.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _process_globals() throws Exception{
// Builds the player only; _activity_create initializes it on the first create.
_player = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
/**
 * Reached only when the clicked tag equals the current test number. It reveals the answer, moves
 * to the next test and, at fixed numbers, to the next theme.
 */
public static String  _correctanswer() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
mostCurrent._errclick.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_mybutton.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// hide the clicked button and reveal the picture matching the answer
switch (_selectedid) {
case 1: {
// Tests 1 to 11 also reveal a picture; every other tag only hides its button.
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._allemagne.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._belgique.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._espagne.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 4: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._angleterre.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 5: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._italie.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 6: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._luxembourg.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 7: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._suisse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 8: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._voilier.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 9: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._coquille.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 10: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dauphin.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 11: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._phoque.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
_mybutton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
// Moves to the next test; for example, a correct answer on test 7 sets 8.
_testnumber = _testnumber+1;
mostCurrent._notest.setText(BA.ObjectToCharSequence("Test n° "+BA.NumberToString(_testnumber)));
mostCurrent._lines.Initialize();
// Reads the whole asset list again on every correct answer. With _testnumber 8, Get(7) returns the
// eighth line.
mostCurrent._lines = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"FICHIER.txt");
_currenttarget = BA.ObjectToString(mostCurrent._lines.Get(_testnumber-1));
mostCurrent._objectif.setText(BA.ObjectToCharSequence(_currenttarget));
// switch to the next theme at its first test number
if (_testnumber==8) { 
_startseas();};
if (_testnumber==12) { 
_startrivers();};
if (_testnumber==17) { 
_startpeaks();};
if (_testnumber==23) { 
_startcities();};
// At 55 the line at index 54 is read before _showend blanks the target, so the asset list needs at
// least 55 lines.
if (_testnumber==55) { 
_showend();};
return "";
}
/**
 * Starts the peaks theme at test 17 with buttons 17 to 22, one per test from 17 to 22.
 */
public static String  _startpeaks() throws Exception{
if (_soundflag==1) { 
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Tyrol.mp3");
_player.Play();
 };
mostCurrent._btn17.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn18.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn19.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn20.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn21.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn22.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._theme.setText(BA.ObjectToCharSequence("SOMMETS de FRANCE"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Après les fleuves, étudions les sommets de nos montagnes, tu vas les localiser dans l'ordre indiqué ci-dessous ..."));
return "";
}
public static String  _son_click() throws Exception{
// Turns sound off for the rest of this activity's life and stops any sound that is playing; the
// hidden icon gives no way back on.
_soundflag = 0;
if (_player.IsPlaying()) { 
_player.Stop();};
mostCurrent._son.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sortie_click() throws Exception{
// The quit label opens the same confirmation dialog as the back key.
_confirmquit();
return "";
}
public static String  _showperfect() throws Exception{
// Shows the cup panel and reuses the error label for the congratulation text.
mostCurrent._coupe.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (_soundflag==1) { 
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Marseillaise.mp3");
_player.Play();
 };
mostCurrent._errclick.setText(BA.ObjectToCharSequence("BRAVO !"+anywheresoftware.b4a.keywords.Common.CRLF+"Aucune erreur"));
mostCurrent._errclick.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the cities theme at test 23 by revealing buttons 23 to 54, one per test up to 54.
 */
public static String  _startcities() throws Exception{
if (_soundflag==1) { 
_player.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Brouhaha.mp3");
_player.Play();
 };
mostCurrent._btn23.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn24.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn25.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn26.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn27.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn28.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn29.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn30.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn31.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn32.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn33.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn34.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn35.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn36.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn37.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn38.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn39.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn40.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn41.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn42.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn43.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn44.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn45.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn46.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn47.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn48.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn49.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn50.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn51.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn52.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn53.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn54.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._theme.setText(BA.ObjectToCharSequence("VILLES de FRANCE"));
mostCurrent._accueil.setText(BA.ObjectToCharSequence("Et maintenant, place aux villes importantes de France, tu vas essayer de les localiser dans l'ordre demandé ci-dessous ..."));
return "";
}
// asks for confirmation before closing the game
public static void  _confirmquit() throws Exception{
// Starting with state 0, this resume call shows the dialog and returns at once; the quit decision
// is made later, when the result arrives.
ResumableSub_openMsgBox rsub = new ResumableSub_openMsgBox(null);
rsub.resume(processBA, null);
}
/**
 * Each call to resume runs states until it suspends or ends. State 0 shows the dialog and waits.
 * State 5 stores the answer, state 1 checks it, state 3 stops the player and finishes, and state 4
 * moves to -1, which means done.
 */
public static class ResumableSub_openMsgBox extends BA.ResumableSub {
public ResumableSub_openMsgBox(main parent) {
this.parent = parent;
}
main parent;
/**
 * Dialog answer, compared with DialogResponse.POSITIVE.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// "Oui" is the positive answer, "Non" the negative, and there is no neutral button. The last
// argument lets the user cancel the dialog.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Voulez-vous vraiment quitter le jeu de la FRANCE ?"),BA.ObjectToCharSequence("Quitter ?"),"Oui","","Non",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.True);
// suspends until the dialog result comes back
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// Sets state 5 before returning, so the next resume, carrying the dialog result, picks up at state
// 5.
this.state = 5;
return;
case 5:
this.state = 1;
// The first element of the resume result is the button code of the dialog.
_result = (int) result[0];
;
// The break leaves the switch but not the loop, so the state just set runs next in the same call.
if (true) break;

case 1:
this.state = 4;
// Only the positive answer leads to state 3; any other answer, a cancel included, goes straight to
// state 4 and the game continues.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Stops any sound before the activity is closed.
_player.Stop();
mostCurrent._activity.Finish();
 if (true) break;

case 4:
// State -1 makes any further call to resume return at once.
this.state = -1;
;
if (true) break;
        }
    }
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
}
