package com.belledor.jalmevex.ui.span;

/**
 * A bold and/or italic range of a text, gathered so that ranges on the same characters can be
 * merged into one typeface span.
 */
public class SpanModel {
    private int id;
    private int start;
    private int end;
    private boolean bold;
    private boolean italic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isBold() {
        return bold;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }
}
