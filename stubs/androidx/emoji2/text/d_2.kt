// Stand-in for the emoji library's default glyph checker (the shrinker's name; the emoji library is
// not in the build): the object the merged holder's default constructor keeps.
package androidx.emoji2.text

class d_2
