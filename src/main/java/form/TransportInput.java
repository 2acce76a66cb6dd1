/*
 * Immutable record of one transport entry: a required date, optional number, brand and model, and
 * two flags. Instances are compared by value over all six fields. toString prints transportId=null
 * as fixed text, since the class has no such field.
 */
package form;

import common.Strings;
import kotlin.jvm.internal.Intrinsics;

public final class TransportInput
{
    public final String date;
    public final String number;
    public final String brand;
    public final String model;
    public final boolean saving;
    public final boolean isUsingRawFormatNumber;

    public TransportInput( String date, String number, String brand, String model, boolean saving, boolean
    isUsingRawFormatNumber )
    {
        // Only date is null-checked; number, brand and model may be null and are handled
        // null-safely in equals and hashCode.
        Intrinsics.checkNotNullParameter( date, "date" );
        this.date = date;
        this.number = number;
        this.brand = brand;
        this.model = model;
        this.saving = saving;
        this.isUsingRawFormatNumber = isUsingRawFormatNumber;
    }

    @Override
    public final boolean equals( Object other )
    {
        if ( this != other )
        {
            if  ( !( other instanceof TransportInput ) )
            {
                return false;
            } else
            {
                TransportInput input = (TransportInput) other;
                if ( !Intrinsics.areEqual( this.date, input.date ) )
                {
                    return false;
                } else if ( !Intrinsics.areEqual( this.number, input.number ) )
                {
                    return false;
                } else if ( !Intrinsics.areEqual( this.brand, input.brand ) )
                {
                    return false;
                } else if ( !Intrinsics.areEqual( this.model, input.model ) )
                {
                    return false;
                } else if ( this.saving != input.saving )
                {
                    return false;
                } else
                {
                    return this.isUsingRawFormatNumber == input.isUsingRawFormatNumber;
                }
            }
        } else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // date is multiplied by 961, which is 31 squared, so the chain has one extra factor of 31
        // before number is added. Example: a date hash of 1, with every other field null or false,
        // gives 961 * 31 * 31 * 31 * 31 = 887503681.
        int result = this.date.hashCode() * 961;
        result = ( result + ( this.number == null ? 0 : this.number.hashCode() ) ) * 31;
        result = ( result + ( this.brand == null ? 0 : this.brand.hashCode() ) ) * 31;
        result = ( result + ( this.model == null ? 0 : this.model.hashCode() ) ) * 31;
        result = ( result + ( this.saving ? 1 : 0 ) ) * 31;
        // isUsingRawFormatNumber is added last with no multiplier, so it changes the hash by
        // exactly 1.
        return result + ( this.isUsingRawFormatNumber ? 1 : 0 );
    }

    @Override
    public final String toString()
    {
        return Strings.finishBoolean( new StringBuilder( "TransportInput(date=" ).append( this.date ).append( ", transportId=null, number=" ).append( this.number ).append( ", brand=" ).append( this.brand ).append( ", model=" ).append( this.model ).append( ", saving=" ).append( this.saving ).append( ", isUsingRawFormatNumber=" ), this.isUsingRawFormatNumber, ')' );
    }
}
