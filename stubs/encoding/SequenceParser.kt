// Stand-in for a class that the shrinker filled with ASN.1 helpers: parse reads a sequence's parts
// (the parts list of the sequence).
package encoding

object SequenceParser {
    @JvmStatic
    fun parse(sequence: EncodedSequence): Any? = sequence.parts.parts
}
