/*
 * Holds one picture's path and its picker state. Equality and hashing use only the path, so
 * position, selection and check mark have no effect on set or list lookups.
 */
package com.hyphenate.im.easeui.domain;

/**
 * A local picture offered for sending: its file path, where it stands in the picker grid and the
 * preview strip, and whether it is the one checked in the preview. Two beans of the same path are
 * the same picture.
 */
public class ImageBean {

    private String path;
    private int position;
    private int selectPosition;
    private boolean checked;

    public ImageBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageBean)) return false;
        String other = ((ImageBean) o).path;
        // Two null paths count as equal. For example, two beans for "a.jpg" with different
        // positions are equal.
        return path == null ? other == null : path.equals(other);
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, consistent with equals treating two null paths as the same
        // picture.
        return path == null ? 0 : path.hashCode();
    }
}
