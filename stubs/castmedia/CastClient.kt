// Stand-in for the Cast framework's client of the cast service (a clients.BaseClient).
package castmedia

import clients.BaseClient

class CastClient : BaseClient()
