/*
 * Chooses a kotlinx.coroutines channel implementation from a capacity and an overflow policy: a
 * suspending policy gets a BufferedChannel and any other policy a ConflatedBufferedChannel, with
 * special capacity values handled first. The defaults variant fills in omitted arguments before
 * delegating.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public abstract class ChannelsKt
{

    public static final Channel createChannel(int capacity, BufferOverflow onBufferOverflow, ObjectTransformer onUndeliveredElement)
    {
        // -2 takes the factory's default capacity, and -1 is the conflated case named in the
        // exception below; 0 and Integer.MAX_VALUE are handled apart from ordinary sizes.
        if (capacity != -2)
        {
            if (capacity != -1)
            {
                if (capacity != 0)
                {
                    if (capacity != 0x7fffffff)
                    {
                        if (onBufferOverflow == BufferOverflow.SUSPEND)
                        {
                            return new BufferedChannel(capacity, onUndeliveredElement);
                        } else
                        {
                            return new ConflatedBufferedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                        }
                    } else
                    {
                        return new BufferedChannel(0x7fffffff, onUndeliveredElement);
                    }
                }
                // A capacity of 0 with a dropping policy still needs one slot to drop from, so it
                // becomes a one-element conflated buffer: (0, DROP_OLDEST) gives
                // ConflatedBufferedChannel(1, DROP_OLDEST).
                if (onBufferOverflow == BufferOverflow.SUSPEND)
                {
                    return new BufferedChannel(0, onUndeliveredElement);
                } else
                {
                    return new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
                }
            }
            if (onBufferOverflow != BufferOverflow.SUSPEND)
            {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            } else
            {
                // Only SUSPEND is accepted here, and it is replaced by DROP_OLDEST with one slot,
                // so each new value overwrites the one held.
                return new ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST, onUndeliveredElement);
            }
        }
        if (onBufferOverflow == BufferOverflow.SUSPEND)
        {
            return new BufferedChannel(Channel.Factory.getDefaultCapacity(), onUndeliveredElement);
        } else
        {
            return new ConflatedBufferedChannel(1, onBufferOverflow, onUndeliveredElement);
        }
    }

    /**
     * Bits of defaultsMask mark omitted arguments: 1 forces capacity 0, 2 forces SUSPEND and 4
     * drops the transformer. For example, mask 6 with (10, DROP_LATEST, t) calls createChannel(10,
     * SUSPEND, null).
     */
    public static Channel createChannelWithDefaults(int capacity, BufferOverflow onBufferOverflow, ObjectTransformer objectTransformer, int defaultsMask, Object defaultMarks)
    {
        return createChannel((defaultsMask & 1) != 0 ? 0 : capacity, (defaultsMask & 2) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow, (defaultsMask & 4) != 0 ? null : objectTransformer);
    }
}
