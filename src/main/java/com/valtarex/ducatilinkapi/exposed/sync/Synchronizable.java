/*
 * Defines the contract each synchronizer implements. A synchronizer reports local and remote
 * changed items as Change streams, applies one change at a time and reports it as Progress. It
 * also exposes a timeout for each phase, 10000 ms unless overridden. Change pairs an item with a
 * ChangeType, and Progress pairs a Change with a ProgressType and a fraction; both are mutable
 * through setters.
 */
package com.valtarex.ducatilinkapi.exposed.sync;

import io.reactivex.Observable;

public interface Synchronizable<T>
{
    /**
     * 10000 ms, ten seconds, is returned by all four default timeout methods.
     */
    long DEFAULT_TIMEOUT_MILLISECONDS = 10000;

    Observable<Change<T>> getLocalChangedItems();

    default long getLocalEvaluationTimeoutMilliseconds()
    {
        return DEFAULT_TIMEOUT_MILLISECONDS;
    }

    default long getLocalSynchronizationTimeoutMilliseconds(Change<T> change)
    {
        return DEFAULT_TIMEOUT_MILLISECONDS;
    }

    /**
     * The flag is passed on to the implementation; StepSynchronizer uses it to pick which id to
     * query for step counts.
     */
    Observable<Change<T>> getRemoteChangedItems(Boolean localBadgeActivated);

    default long getRemoteEvaluationTimeoutMilliseconds()
    {
        return DEFAULT_TIMEOUT_MILLISECONDS;
    }

    default long getRemoteSynchronizationTimeoutMilliseconds(Change<T> change)
    {
        return DEFAULT_TIMEOUT_MILLISECONDS;
    }

    Observable<Progress<T>> synchronizeLocalChange(Change<T> change);

    Observable<Progress<T>> synchronizeRemoteChange(Change<T> change);

    /**
     * Both synchronizers shown here delegate this overload to the one-argument form.
     */
    Observable<Progress<T>> synchronizeRemoteChange(Change<T> change, Boolean localBadgeActivated);

    // Nested Classes
    class Change<T>
    {
        private T item;
        /**
         * Names what the item needs. The shown synchronizers act only on UPDATE (profiles) and
         * CREATE (step downloads) and reject the other types.
         */
        private ChangeType payload;

        public Change(T item, ChangeType payload)
        {
            this.item = item;
            this.payload = payload;
        }

        public T getItem()
        {
            return item;
        }

        public ChangeType getPayload()
        {
            return payload;
        }

        public void setItem(T item)
        {
            this.item = item;
        }

        public void setPayload(ChangeType payload)
        {
            this.payload = payload;
        }

        @Override
        public String toString()
        {
            return "Change{" +
                    "payload=" + payload +
                    ", item=" + item +
                    '}';
        }
    }

    enum ChangeType
    {
        CREATE, DELETE, UPDATE, UPLOAD
    }

    class Progress<T>
    {
        private Change<T> change;
        private ProgressType tag;
        /**
         * The shown synchronizers report completion as 1.0f, so the value is a fraction of one
         * rather than a percentage.
         */
        private float percent;

        public Progress(Change<T> change, ProgressType tag, float percent)
        {
            this.change = change;
            this.tag = tag;
            this.percent = percent;
        }

        public Change<T> getChange()
        {
            return change;
        }

        public float getPercent()
        {
            return percent;
        }

        public ProgressType getTag()
        {
            return tag;
        }

        public void setChange(Change<T> change)
        {
            this.change = change;
        }

        public void setPercent(float percent)
        {
            this.percent = percent;
        }

        public void setTag(ProgressType tag)
        {
            this.tag = tag;
        }

        @Override
        public String toString()
        {
            return "Progress{" +
                    "tag='" + tag + '\'' +
                    ", percent=" + percent +
                    ", change=" + change +
                    '}';
        }
    }

    enum ProgressType
    {
        STARTED, UPLOADING, COMPLETED, FAILED, UNKNOWN
    }

}
