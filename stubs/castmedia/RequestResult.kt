// Stand-in for the Cast framework's custom data of a completed media request (only passed on).
package castmedia

class RequestResult(@JvmField val data: Any?)
