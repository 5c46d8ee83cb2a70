// Stand-in for a library interface that a merged class implements without using any member.
package provider

interface Provider
