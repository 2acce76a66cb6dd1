package form;

/**
 * Unlike SizedStatus, code is required non-null here and there is no size part.
 */
public final class Status3 {
    public final String code;
    public final String value;

    public Status3(String value, String code) {
        l7.i_2.f(value, "value");
        l7.i_2.f(code, "code");
        this.value = value;
        this.code = code;
    }

    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof Status3)) {
            return false;
        }
        Status3 that2 = (Status3) that;
        if (!l7.i_2.a(this.value, that2.value)) {
            return false;
        }
        if (!l7.i_2.a(this.code, that2.code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.value.hashCode();
        result = (result * 31) + this.code.hashCode();
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Status(value=");
        sb.append(this.value);
        sb.append(", code=");
        return A3.d_2.n(sb, this.code, ')');
    }
}
