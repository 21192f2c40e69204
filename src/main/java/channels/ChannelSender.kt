package channels

import kotlinx.coroutines.channels.SendChannel

object ChannelSender {
    /** Sends without suspending; a full or closed channel drops the element. */
    @JvmStatic
    fun <E> offer(channel: SendChannel<E>, element: E) {
        channel.trySend(element)
    }
}
