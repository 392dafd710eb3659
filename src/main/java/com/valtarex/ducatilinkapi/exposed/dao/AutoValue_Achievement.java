/*
 * Holds one immutable achievement value with an id, name, description, completion value and icon
 * URL, built through a nested builder that collects values one setter at a time. Setters reject
 * null strings at once, while build checks that all five properties were set and lists every
 * missing one in a single exception. Once built, the value exposes its fields through accessors
 * and compares, hashes and prints itself from all five.
 */
package com.valtarex.ducatilinkapi.exposed.dao;

// Referenced classes of package com.valtarex.ducatilinkapi.exposed.dao:
// Achievement

final class AutoValue_Achievement extends Achievement
{
    /**
     * Mutable collector for the five properties; build reads the current fields without clearing
     * them, so calling it again yields another value with the same contents.
     */
    static final class Builder extends Achievement.Builder
    {

        public Achievement build()
        {
            // Each unset property name is appended with a leading space, so with id and iconUrl
            // unset the message becomes "Missing required properties: id iconUrl".
            String missing = "";
            if(id == null)
                missing = (new StringBuilder()).append(missing).append(" id").toString();
            if(name == null)
                missing = (new StringBuilder()).append(missing).append(" name").toString();
            if(description == null)
                missing = (new StringBuilder()).append(missing).append(" description").toString();
            if(completion == null)
                missing = (new StringBuilder()).append(missing).append(" completion").toString();
            if(iconUrl == null)
                missing = (new StringBuilder()).append(missing).append(" iconUrl").toString();
            if(!missing.isEmpty())
                throw new IllegalStateException((new StringBuilder()).append("Missing required properties:").append(missing).toString());
            else
                return new AutoValue_Achievement(id, name, description, completion.floatValue(), iconUrl);
        }

        /**
         * Boxes the float so that a null field can mean never set; a completion of 0 is still a
         * set value and passes the check in build.
         */
        public Achievement.Builder setCompletion(float completion)
        {
            this.completion = Float.valueOf(completion);
            return this;
        }

        public Achievement.Builder setDescription(String description)
        {
            if(description == null)
            {
                throw new NullPointerException("Null description");
            } else
            {
                this.description = description;
                return this;
            }
        }

        public Achievement.Builder setIconUrl(String iconUrl)
        {
            if(iconUrl == null)
            {
                throw new NullPointerException("Null iconUrl");
            } else
            {
                this.iconUrl = iconUrl;
                return this;
            }
        }

        public Achievement.Builder setId(String id)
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

        public Achievement.Builder setName(String name)
        {
            if(name == null)
            {
                throw new NullPointerException("Null name");
            } else
            {
                this.name = name;
                return this;
            }
        }

        /**
         * Fields stay null until their setter runs, and null is the only marker build uses for a
         * missing property.
         */
        private Float completion;
        private String description;
        private String iconUrl;
        private String id;
        private String name;

        Builder()
        {
        }
    }


    /**
     * Private, so instances come only from the builder, which has already ensured every argument
     * is non-null.
     */
    private AutoValue_Achievement(String id, String name, String description, float completion, String iconUrl)
    {
        this.id = id;
        this.name = name;
        this.description = description;
        this.completion = completion;
        this.iconUrl = iconUrl;
    }

    public float completion()
    {
        return completion;
    }

    public String description()
    {
        return description;
    }

    /**
     * Accepts any Achievement, not only this class, and reads the other side through its
     * accessors, so equality depends on the five values alone.
     */
    public boolean equals(Object obj)
    {
        boolean result = true;
        if(obj != this) {
            if(obj instanceof Achievement) {
                Achievement achievement = (Achievement)obj;
                // Floats compare by bit pattern, so NaN equals NaN and 0.0 differs from -0.0,
                // keeping equals consistent with hashCode.
                if(id.equals(achievement.id()) && name.equals(achievement.name()) && description.equals(achievement.description()) && Float.floatToIntBits(completion) == Float.floatToIntBits(achievement.completion()) && iconUrl.equals(achievement.iconUrl()))
                    return result;
            }
            result = false;
        }
        return result;
    }

    public int hashCode()
    {
        // 0xf4243 is 1000003, the same multiplier; each field's hash is XORed in and the running
        // value multiplied, so the order of the fields changes the result.
        return ((((0xf4243 ^ id.hashCode()) * 1000003 ^ name.hashCode()) * 1000003 ^ description.hashCode()) * 1000003 ^ Float.floatToIntBits(completion)) * 1000003 ^ iconUrl.hashCode();
    }

    public String iconUrl()
    {
        return iconUrl;
    }

    public String id()
    {
        return id;
    }

    public String name()
    {
        return name;
    }

    public String toString()
    {
        return (new StringBuilder()).append("Achievement{id=").append(id).append(", name=").append(name).append(", description=").append(description).append(", completion=").append(completion).append(", iconUrl=").append(iconUrl).append("}").toString();
    }

    private final float completion;
    private final String description;
    private final String iconUrl;
    private final String id;
    private final String name;
}
