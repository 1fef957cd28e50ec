package ru.zenbeno.async.tasks

/**
 * прерывание работы в worker'е некорутин
 */
class TaskInterrupt : IllegalStateException()
