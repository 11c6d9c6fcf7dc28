package unnamed

import ru.velbefen.buses.R
import ru.velbefen.buses.swagger.model.MessageWithLevel

/** Rank of a trip message level: a trip's messages take the background of the highest one. */
fun MessageWithLevel.LevelEnum.priority(): Int = ordinal

/** Background of the trip messages for this level. */
fun MessageWithLevel.LevelEnum.drawableRes(): Int = when (this) {
    MessageWithLevel.LevelEnum.INFO -> R.drawable.bg_message_info
    MessageWithLevel.LevelEnum.WARNING -> R.drawable.bg_message_warning
    MessageWithLevel.LevelEnum.ERROR -> R.drawable.bg_message_error
}
