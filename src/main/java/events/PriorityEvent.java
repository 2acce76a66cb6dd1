/*
 * Immutable pair of a payload object and a Priority, compared and hashed by both fields. Both must
 * be non-null, since equals and hashCode call methods on them directly.
 */
package events;

public final class PriorityEvent {
    public final Object payload;
    public final Priority priority;

    public PriorityEvent(Object payload, Priority priority) {
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PriorityEvent)) {
            return false;
        }
        PriorityEvent other = (PriorityEvent) obj;
        other.getClass();
        if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Two rounds of XOR-then-multiply by 1000003. The leading product overflows int but is a
        // fixed constant, so equal events still hash alike.
        return ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode());
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
