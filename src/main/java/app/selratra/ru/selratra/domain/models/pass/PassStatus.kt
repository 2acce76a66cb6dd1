package app.selratra.ru.selratra.domain.models.pass

/**
 * Status codes as sent by the backend. The spelling isshued is the value compared against, so it
 * must not be corrected.
 */
object PassStatus {
    const val agreed = "agreed"     //Согласован
    const val refused = "refused"   //Отказан
    const val isshued = "isshued"   //Выдан
    const val blocked = "blocked"   //Заблокировано
    const val active = "active"     //Активно
    const val closed = "closed"     //Завершено
    const val inwork = "inwork"     //В работе
}
