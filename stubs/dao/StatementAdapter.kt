// Stand-in for a shrinker-merged Room statement class: kind says which statement it prepares for
// the database; owner is the object that made it.
package dao

import database.AppDatabase

class StatementAdapter(@JvmField val owner: Any?, @JvmField val database: AppDatabase, @JvmField val kind: Int)
