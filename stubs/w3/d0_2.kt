// Stand-in for an animation library's value parser (the shrinker's name d0_2): o0 reads one value
// from the tokenizer, scaled.
package w3

interface d0_2 {
    @Throws(x3.a_2::class)
    fun o0(pTokenizer: x3.b_2, pFloat: Float): Any
}
