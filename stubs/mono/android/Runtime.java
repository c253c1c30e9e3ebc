// Stand-in for the Xamarin.Android runtime's Runtime. register binds the natives of a peer's method
// table with JNI RegisterNatives (stubs/monodroid.c), and each bound native calls dispatch. No
// managed assembly can be loaded here, so dispatch does what a managed override that only calls its
// base does: it records the entry's handler on the instance's peer and runs the Java base method.
package mono.android;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.HashMap;
import java.util.Map;

public class Runtime
{
	static {
		System.loadLibrary ("monodroid");
	}

	private static final Map<Class<?>, Map<String, String>> handlers = new HashMap<> ();

	/**
	 * Each entry of methods is a line: Java name, JNI signature, handler getter and an optional
	 * invoker type, split by ':'. An empty entry ends the table.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		Map<String, String> table = new HashMap<> ();
		for (String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				break;
			String[] field = entry.split (":", 4);
			registerNative (type, field [0], field [1]);
			table.put (field [0] + field [1], field.length > 3 ? field [2] + ":" + field [3] : field [2]);
		}
		handlers.put (type, table);
	}

	private static native void registerNative (Class<?> type, String name, String signature);

	// The trampolines of monodroid.c call this from the bound native with the boxed arguments.
	static Object dispatch (Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame caller = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (frames -> frames.skip (1).findFirst ()).get ();
		Class<?> type = caller.getDeclaringClass ();
		String name = caller.getMethodName ();
		MethodType signature = caller.getMethodType ();
		TypeManager.peerOf (self).handlers.add (handlers.get (type).get (name + signature.toMethodDescriptorString ()));
		try {
			return MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
				.findSpecial (type.getSuperclass (), name.substring ("n_".length ()), signature, type)
				.bindTo (self).invokeWithArguments (args);
		} catch (NoSuchMethodException e) {
			return null; // no Java base, as for an interface method: the handler only records
		}
	}
}
