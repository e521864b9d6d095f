// Stands in for B4A's runtime: a wrapper holds the Android object that it acts on.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public void setObject(T object) {
		this.object = object;
	}
	public T getObject() {
		// An uninitialized wrapper gives null here, unlike B4A, which throws that the object
		// should first be initialized.
		return object;
	}
	public static <T> AbsObjectWrapper<T> ConvertToWrapper(AbsObjectWrapper<T> wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
