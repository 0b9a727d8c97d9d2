package app.filemanager;

/**
 * Fluent setters over ItemDateModel (item_date), as the Epoxy processor writes them.
 */
public final class ItemDateModel_ extends ItemDateModel {
    public ItemDateModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    public ItemDateModel_ date(String date) {
        onMutation();
        this.date = date;
        return this;
    }
}
