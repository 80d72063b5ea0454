package app.income

fun interface InitFinishListener {
    fun onInitFinish(success: Boolean)
}
