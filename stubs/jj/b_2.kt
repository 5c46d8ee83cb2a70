// Stand-in for an HTTP client library's internal call. Only the type is used.
package jj

interface b_2
