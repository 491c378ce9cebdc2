/*
 * Holds one list entry's image URL, title and MCPE type as plain strings, which Settings_Adapter
 * reads when binding a row; each field stays null until set.
 */
package renvorio.addonminecraft.xmguns;

class Settings_Model {

    private String icone;
    private String judule;
    private String typeMCPE;

    String getImgURL() {
        return icone;
    }

    void setImgURL(String icone) {
        this.icone = icone;
    }

    String getName() {
        return judule;
    }

    void setJudule(String judule) {
        this.judule = judule;
    }

    String getTypeMCPE() {
        return typeMCPE;
    }

    void setTypeMCPE(String typeMCPE) {
        this.typeMCPE = typeMCPE;
    }

}
