/*
 * Holds one home card: its index, the resolved title text and a drawable resource id, none of
 * which change after construction.
 */
package com.fenlazo.cash.Pojo;

public class CardPojo
{
    private int id;
    private String title;
    private int image;

    public CardPojo(int id, String title, int image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
