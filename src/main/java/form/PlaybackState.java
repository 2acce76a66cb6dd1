/*
 * Mutable set of four player flags, with value equality over all four. setFlagsFromBits derives
 * isPause and isPlay from the two low bits and always clears preparing, leaving hasMedia as it
 * was.
 */
package form;

import common.Strings;

public final class PlaybackState
{
    public boolean hasMedia;
    public boolean isPause;
    public boolean isPlay;
    public boolean preparing;

    public static void setFlagsFromBits(PlaybackState state, int bits) {
        // A set bit turns its flag off: bit 0 clears isPause, and bit 1 clears isPlay. Examples:
        // bits 2 give isPause true and isPlay false, bits 3 give both false, and bits 0 give both
        // true. Higher bits are ignored.
        boolean play = (bits & 2) == 0;
        state.isPause = (bits & 1) == 0;
        state.isPlay = play;
        state.preparing = false;
    }

    /**
     * The flags of this state from bits, as setFlagsFromBits(state, bits) does.
     */
    public final void setFlagsFromBits(int bits) {
        setFlagsFromBits(this, bits);
    }

    /**
     * The player reads and sets preparing as isPreparing.
     */
    public final boolean isPreparing() {
        return this.preparing;
    }

    public final void setPreparing(boolean value) {
        this.preparing = value;
    }

    @Override
    public final boolean equals( Object other )
    {
        if ( this != other )
        {
            if ( !( other instanceof PlaybackState ))
                return false;
            else
            {
                PlaybackState state = (PlaybackState) other;
                // Equality covers all four flags, and since the flags are mutable, a stored
                // instance's equality and hash change whenever a flag changes.
                if ( this.hasMedia != state.hasMedia )
                    return false;
                else if ( this.isPause != state.isPause )
                    return false;
                else if ( this.isPlay != state.isPlay )
                    return false;
                else
                    return this.preparing == state.preparing;
            }
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // This is a plain 31-chain: hasMedia true alone gives 31 * 31 * 31 = 29791, while
        // preparing true alone gives 1.
        int result = (this.hasMedia ? 1 : 0) * 31;
        result = (result + (this.isPause ? 1 : 0)) * 31;
        result = (result + (this.isPlay ? 1 : 0)) * 31;
        return result + (this.preparing ? 1 : 0);
    }

    @Override
    public final String toString()
    {
        return Strings.finishBoolean( new StringBuilder( "State(hasMedia=" ).append( this.hasMedia ).append( ", isPause=" ).append
                ( this.isPause ).append( ", isPlay=" ).append( this.isPlay ).append( ", isPreparing=" ), this
                .preparing, ')' );
    }
}
