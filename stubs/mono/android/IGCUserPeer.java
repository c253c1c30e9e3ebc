// Stand-in for the Xamarin.Android runtime's IGCUserPeer: a Java peer keeps the objects that the
// runtime hands it reachable while the peer lives.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
