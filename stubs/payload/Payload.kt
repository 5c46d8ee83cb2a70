// Stand-in for the payload type that transform.Transformer passes through (no members are used).
package payload

interface Payload
