/*
 * Mutable holder for an id card reading: a touch count and the card value as a string.
 */
package br.com.pelterix.smartshare.epson.data.service.epson;

import java.io.Serializable;

public class IdCardState implements Serializable {

    /**
     * The count is a float defaulting to 0.0, and nothing restricts it to whole or non-negative
     * numbers.
     */
    private float touch_count;
    private String card_value;

    public float getTouch_count() {
        return touch_count;
    }
    public String getCard_value() {
        return card_value;
    }
    public void setTouch_count(final float touch_count) {
        this.touch_count = touch_count;
    }
    public void setCard_value(final String card_value) {
        this.card_value = card_value;
    }

    public IdCardState(){}

    public IdCardState(final float touch_count, final String card_value) {
        this.touch_count = touch_count;
        this.card_value = card_value;
    }
}
