/*
 * Models a plain text row whose single label also supplies the row's dispatch and navigation
 * dispatch when Item has none. Distance substitution rewrites the label from its original text.
 */
package com.fenbevio.iskilibrary.custom.model;

import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Label;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ItemText extends Item {
    private Label textMain;

    public Label getTextMain() {
        return this.textMain;
    }

    @Override
    public Dispatch getDispatch() {
        // Item's own dispatch wins. Otherwise the label's dispatch is stored with setDispatch and
        // whatever Item then reports is returned, which is null if the label has none.
        if (super.getDispatch() != null) {
            return super.getDispatch();
        }

        if (this.textMain != null && this.textMain.getDispatch() != null) {
            this.setDispatch(this.textMain.getDispatch());
        }
        return super.getDispatch();
    }

    @Override
    public NavigationDispatch getNavigationDispatch() {
        if (super.getNavigationDispatch() != null) {
            return super.getNavigationDispatch();
        }

        // Uses the same fallback for navigation, through setNavigationDispatch.
        if (this.textMain != null && this.textMain.getNavigationDispatch() != null) {
            this.setNavigationDispatch(this.textMain.getNavigationDispatch());
        }

        return super.getNavigationDispatch();
    }

    public void setTextMain(Label textMain) {
        this.textMain = textMain;
    }

    @Override
    public void replaceImDistance(String imDistanceReplacementString) {
        // Rebuilt from the original text on each call: "IM_DISTANCE to lift" with "800 m" gives
        // "800 m to lift".
        if (this.textMain != null) {
            final String textOriginal = this.textMain.getTextOriginal();
            if (textOriginal != null) {
                this.textMain.setText(textOriginal.replaceAll("IM_DISTANCE", imDistanceReplacementString));
            }
        }
    }
}
