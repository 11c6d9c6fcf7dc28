/*
 * Fluent builder interface: the setters for end time, repeat interval, start time and time zone
 * each return the builder, so calls can be chained.
 */
package unnamed;

public interface ScheduleBuilder
    extends DJ
{

    public abstract ScheduleBuilder setEndTime(long endTime, KJ j);

    public abstract ScheduleBuilder setRepeatInterval(long repeatInterval, KJ j);

    public abstract ScheduleBuilder setStartTime(HJ startTime, long time);

    public abstract ScheduleBuilder setTimeZone(EJ ej);
}
