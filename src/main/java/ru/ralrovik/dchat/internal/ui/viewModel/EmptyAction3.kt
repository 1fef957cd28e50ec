package ru.ralrovik.dchat.internal.ui.viewModel

/** Filler for callback function*/
object EmptyAction3 : Function0<Unit> { override fun invoke() {} }
