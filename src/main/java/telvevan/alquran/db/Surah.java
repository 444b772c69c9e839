/*
 * Holds the fields of one quran_verses row as plain data. Each constructor fills only some fields
 * and leaves the rest null, or 0 for id. getAllTrans uses the verse_id and trans form,
 * getAllArabicIndopak uses the single-string form, and the displaying activities read them back
 * through the getters.
 */
package telvevan.alquran.db;

public class Surah {
    /**
     * Stays 0 unless the four-argument constructor or setId sets it.
     */
    int id;
    String sura_id;
    String verse_id;
    String trans;
    String arabic_indopak;

    public Surah(int id, String sura_id, String verse_id, String trans) {
        this.id = id;
        this.sura_id = sura_id;
        this.verse_id = verse_id;
        this.trans = trans;
    }

    public Surah(String sura_id, String verse_id, String trans) {
        this.sura_id = sura_id;
        this.verse_id = verse_id;
        this.trans = trans;
    }

    /**
     * Used for translation rows; sura_id and arabic_indopak stay null.
     */
    public Surah(String verse_id, String trans) {
        this.verse_id = verse_id;
        this.trans = trans;
    }

    /**
     * The single string is stored as Arabic text, not as an id, and all other fields stay unset.
     */
    public Surah(String arabic_indopak) {
        this.arabic_indopak = arabic_indopak;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSura_id() {
        return sura_id;
    }

    public void setSura_id(String sura_id) {
        this.sura_id = sura_id;
    }

    public String getVerse_id() {
        return verse_id;
    }

    public void setVerse_id(String verse_id) {
        this.verse_id = verse_id;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getArabic_indopak() {
        return arabic_indopak;
    }

    public void setArabic_indopak(String arabic_indopak) {
        this.arabic_indopak = arabic_indopak;
    }
}
