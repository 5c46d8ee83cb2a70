// Stand-in for Glide's holder of a SHA-256 digest (the shrinker's name in the merged holder).
package keys

import java.security.MessageDigest

class DigestHolder(@JvmField val digest: MessageDigest)
