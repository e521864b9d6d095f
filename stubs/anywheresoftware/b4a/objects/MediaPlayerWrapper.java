// Stands in for B4A's runtime: plays a sound with android.media.MediaPlayer.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}
	/** Makes the sound fileName of the assets (Common.File's only folder) the one that Play plays. */
	public void Load(String dir, String fileName) throws Exception {
		// dir is ignored here, and the sound always comes from the assets, unlike B4A, which loads
		// from the folder given.
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		getObject().reset();
		getObject().setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		fd.close();
		getObject().prepare();
	}
	public void Play() {
		getObject().start();
	}
	public void Stop() {
		getObject().stop();
	}
	public boolean IsPlaying() {
		return getObject().isPlaying();
	}
}
