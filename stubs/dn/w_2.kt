// Stand-in for kotlin-reflect's internal descriptor that TaskLambda kind 4 names in its messages.
package dn

interface w_2
