// Stand-in for Room's database base class (Room is not served); only passed on by the project.
package database

open class AppDatabase
