// Stand-in for an animation library's JSON tokenizer (the shrinker's name b_2): j peeks the next
// token's kind (1 an array's start, 7 a number), a and c begin and end an array, g reads a number.
package x3

abstract class b_2 {
    abstract fun j(): Int
    abstract fun a()
    abstract fun c()
    abstract fun g(): Double
}
