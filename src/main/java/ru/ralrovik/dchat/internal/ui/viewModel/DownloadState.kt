package ru.ralrovik.dchat.internal.ui.viewModel

/**
 * FAILED_NETWORK keeps network errors apart from other failures.
 */
enum class DownloadState {
    IDLE,       // Старт
    PREPARING,  // Подготовка
    PROGRESS,   // Проценты
    DONE,       // Успешное завершение
    FAILED,     // Ошибка
    FAILED_NETWORK, // Ошибка сети
    CANCEL      // Отмена
}
