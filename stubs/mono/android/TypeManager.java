// Stand-in for the Xamarin.Android runtime's TypeManager. No managed assembly can be loaded here,
// so a managed peer is a record of its managed type name, the constructor signature and the
// arguments it was activated with, and the handlers that reached it; its Java instance holds it
// weakly.
package mono.android;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class TypeManager
{
	public static final class Peer
	{
		public final String type;
		public final String signature;
		public final Object[] args;
		public final List<String> handlers = new ArrayList<> ();

		Peer (String type, String signature, Object[] args)
		{
			this.type = type;
			this.signature = signature;
			this.args = args;
		}
	}

	private static final Map<Object, Peer> peers = new WeakHashMap<> ();

	public static void Activate (String typeName, String signature, Object instance, Object[] args)
	{
		peers.put (instance, new Peer (typeName, signature, args));
	}

	public static Peer peerOf (Object instance)
	{
		return peers.get (instance);
	}
}
