/*
 * BaseViewModel.signOut reports here: the parsed reply on success, otherwise error text that may
 * be null.
 */
package callback

interface ResultCallback<T> {
    fun onSuccess(t: T?)

    fun onFailure(error: String?)
}
