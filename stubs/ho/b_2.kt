// Stand-in for kotlin-reflect's internal class id (no member is read here).
package ho

class b_2
