package result

/** The server's plain answer: code 0 on success, else what went wrong in msg. */
data class BaseResult(val code: Int, val msg: String?)
