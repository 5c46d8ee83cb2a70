// Stand-in for a library's record class that AbstractProtocol's kind 6 prints inside brackets (its
// own toString). Nothing else of it is used.
package ae

class Record
