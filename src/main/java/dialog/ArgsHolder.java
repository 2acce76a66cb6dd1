/*
 * Carries a Bundle, an int type and a Serializable payload that getValue returns; both int
 * constructors first call the char constructor to get an empty Bundle, then set the type and
 * payload.
 */
package dialog;

import android.os.Bundle;

import args.ArgsProvider;

import java.io.Serializable;

import zalranex.SerializableMarker;

public final class ArgsHolder implements ArgsProvider, Serializable {
    public Bundle args;
    public int type;
    public Serializable payload;

    /**
     * Every type, 3 and 10 included, gets its own new SerializableMarker payload.
     */
    public ArgsHolder(int type) {
        this('\0');
        this.type = type;
        switch (type) {
            case 3:
                this.payload = new SerializableMarker();
                return;
            case 10:
                this.payload = new SerializableMarker();
                return;
            default:
                this.payload = new SerializableMarker();
                return;
        }
    }

    public ArgsHolder(int i, Serializable serializable) {
        this('\0');
        this.type = i;
        this.payload = serializable;
    }

    /**
     * The char is ignored; only the Bundle is set here.
     */
    public ArgsHolder(char c) {
        this.args = new Bundle(0);
    }

    public Serializable getValue() {
        return this.payload;
    }

    /** No screen of an ArgsHolder asks for its own orientation: BaseActivity's default applies. */
    public Integer getOrientation() {
        return null;
    }
}
