/*
 * Parsed reply of the cancel request in BaseViewModel.signOut.
 */
package result

data class BaseResult(val code: Int, val msg: String?)
