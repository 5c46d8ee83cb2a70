// Stand-in for kotlinx-coroutines' Job under its recovered name (Java callers hold jobs as c1_2); only the type is used.
package jp

import kotlinx.coroutines.Job

interface c1_2 : Job
