/*
 * Holds a workout row shown with a text label, a button label and a resource id. It gathers track
 * figures into a nested DataObject, which getJson serializes. Each track setter on the outer class
 * forwards to the Track held by dataObject. The constructors create both objects up front, so
 * these setters never meet a null track. Button visibility lives in an ObservableInt so that
 * data-bound views follow its changes.
 */
package com.fenbevio.iskilibrary.custom.model;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.fenbevio.iskilibrary.model.Label;

public class ItemWorkoutActivity extends Item {
    /**
     * Transient, so Gson leaves it out of JSON. It starts as View.VISIBLE, and setButtonVisibility
     * updates this same instance, so bound observers are told of each change.
     */
    private transient ObservableInt buttonVisibility = new ObservableInt(View.VISIBLE);
    private int resourceId;
    private Label text, button;
    private DataObject dataObject;

    public ItemWorkoutActivity() {
        dataObject = new DataObject();
    }

    public void setDistance(float distance) {
        dataObject.getTrack().setDistance(distance);
    }

    public void setSpeed_avg(float speed_avg) {
        dataObject.getTrack().setSpeed_avg(speed_avg);
    }

    public void setSpeed_max(float speed_max) {
        dataObject.getTrack().setSpeed_max(speed_max);
    }

    public void setDuration(long duration) {
        dataObject.getTrack().setDuration(duration);
    }

    public void setStartdate(String startdate) {
        dataObject.getTrack().setStartdate(startdate);
    }

    public void setType(String type) {
        dataObject.getTrack().setType(type);
    }

    public void setWorkout_uuid(String uuid) {
        dataObject.getTrack().setWorkout_uuid(uuid);
    }

    public DataObject getDataObject() {
        return dataObject;
    }

    public Label getText() {
        return text;
    }

    public void setText(Label text) {
        this.text = text;
    }

    public Label getButton() {
        return button;
    }

    public void setButton(Label button) {
        this.button = button;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public ObservableInt getButtonVisibility() {
        return buttonVisibility;
    }

    public void setButtonVisibility(int visibility) {
        this.buttonVisibility.set(visibility);
    }

    /**
     * Only dataObject is written; text, button and resourceId are left out. For example, after
     * setDistance(2.5f) and setDuration(600) the result holds a track object with distance 2.5,
     * duration 600 and both speeds 0.0. It has no startdate, type or workout_uuid keys, since Gson
     * omits null fields by default.
     */
    public String getJson() {
        return new Gson().toJson(dataObject);
    }

    public class DataObject {
        private Track track;

        public DataObject() {
            track = new Track();
        }

        public Track getTrack() {
            return track;
        }
    }

    public class Track {
        /**
         * Field names, underscores included, become the JSON keys as they stand.
         */
        private float distance, speed_avg, speed_max;
        private long duration;
        private String startdate, type, workout_uuid;

        public void setDistance(float distance) {
            this.distance = distance;
        }

        public void setSpeed_avg(float speed_avg) {
            this.speed_avg = speed_avg;
        }

        public void setSpeed_max(float speed_max) {
            this.speed_max = speed_max;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setStartdate(String startdate) {
            this.startdate = startdate;
        }

        public String getStartdate() {
            return startdate;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setWorkout_uuid(String workout_uuid) {
            this.workout_uuid = workout_uuid;
        }
    }
}
