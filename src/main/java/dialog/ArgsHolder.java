package dialog;

import android.os.Bundle;

import args.ArgsProvider;

import java.io.Serializable;

import zalranex.SerializableMarker;

/**
 * Serializable holder of a type code, a value and an empty Bundle.
 */
public final class ArgsHolder implements ArgsProvider, Serializable {
    public Bundle args;
    public int type;
    public Serializable value;

    public ArgsHolder(int type) {
        // Delegating to the char constructor ensures the Bundle is created before anything else
        // runs.
        this('\0');
        this.type = type;
        // Every type code gets the same new marker value; only type itself differs.
        switch (type) {
            case 3:
                this.value = new SerializableMarker();
                return;
            case 10:
                this.value = new SerializableMarker();
                return;
            default:
                this.value = new SerializableMarker();
                return;
        }
    }

    public ArgsHolder(int i, Serializable serializable) {
        this('\0');
        this.type = i;
        this.value = serializable;
    }

    public ArgsHolder(char c) {
        this.args = new Bundle(0);
    }
}
