// Stand-in for the Firebase analytics connector's handle to a registered handler: it names the
// connector and the handler's name (nothing in the project unregisters through it).
package measurementclient

class EventUnregistrar(@JvmField val connector: Any, @JvmField val name: String)
