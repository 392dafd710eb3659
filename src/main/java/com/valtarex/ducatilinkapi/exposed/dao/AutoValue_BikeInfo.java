/*
 * Holds an immutable pair of non-null strings, an id and a label, built through a nested builder
 * whose setters reject null and whose build reports every unset value in one
 * IllegalStateException; the built value then compares, hashes and prints itself from both
 * strings.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

// Referenced classes of package com.valtarex.ducatilinkapi.exposed.dao:
//            BikeInfo

final class AutoValue_BikeInfo extends BikeInfo
{
    static final class Builder extends BikeInfo.Builder
    {

        public BikeInfo build()
        {
            // With neither setter called the message is "Missing required properties: id label";
            // with only label unset it ends in " label".
            String missing = "";
            if(id == null)
                missing = (new StringBuilder()).append(missing).append(" id").toString();
            if(label == null)
                missing = (new StringBuilder()).append(missing).append(" label").toString();
            if(!missing.isEmpty())
                throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(missing).toString());
            else
                return new AutoValue_BikeInfo(id, label);
        }

        public BikeInfo.Builder setId(String id)
        {
            if(id == null)
            {
                throw new NullPointerException("Null id");
            } else
            {
                this.id = id;
                return this;
            }
        }

        public BikeInfo.Builder setLabel(String label)
        {
            if(label == null)
            {
                throw new NullPointerException("Null label");
            } else
            {
                this.label = label;
                return this;
            }
        }

        private String id;
        private String label;

        Builder()
        {
        }
    }


    private AutoValue_BikeInfo(String id, String label)
    {
        this.id = id;
        this.label = label;
    }

    /**
     * Matches any BikeInfo by id and label through its accessors, not only instances of this
     * class.
     */
    public boolean equals(Object obj)
    {
        boolean result = true;
        if(obj != this) {
            if(obj instanceof BikeInfo) {
                BikeInfo bikeinfo = (BikeInfo)obj;
                if(id.equals(bikeinfo.id()) && label.equals(bikeinfo.label()))
                    return result;
            }
            result = false;
        }
        return result;
    }

    public int hashCode()
    {
        // 0xf4243 equals the multiplier 1000003; the id's hash is XORed with it, multiplied, then
        // XORed with the label's hash, so swapping id and label changes the result.
        return (1000003 * (0xf4243 ^ id.hashCode())) ^ label.hashCode();
    }

    public String id()
    {
        return id;
    }

    public String label()
    {
        return label;
    }

    public String toString()
    {
        return (new StringBuilder()).append("BikeInfo{id=").append(id).append(", label=").append(label).append("}").toString();
    }

    private final String id;
    private final String label;
}
