/*
 * Holds a fixed page description as one JSON string, built when the class loads from escaped
 * literals with tab and newline characters, so it reads as indented JSON. The document has a site
 * id and a page id. Its content array holds components, and each pairs a data block with a meta
 * block of code and type. Top-level response fields code, message, errmsg, start and expires
 * follow. Nothing in this class parses the string, so any reader depends on the key names and
 * string-typed values exactly as written.
 */
package app.cache;

public class PageTemplate {


    /**
     * Content holds two components in order. The first has type B2B_USERHRADER and code 36011 and
     * sets only a container background colour. The second has type B2B_TITLECARD and code 36012
     * and lists three entries titled 收藏, 排名 and 奖金. Each entry has an image address, an empty
     * subTitle, link and accessoryImage, and accessoryHidden "0". Sizes such as height "90" and
     * font "30" are strings rather than numbers, and colours appear both with and without a
     * leading #. Changing any quote or escape here breaks the JSON.
     */
    public static final String TEMPLATE_JSON = "{\n" +
            "\t\"siteId\": 998,\n" +
            "\t\"pageId\": 23,\n" +
            "\t\"data\": {\n" +
            "\t\t\"content\": [{\n" +
            "\t\t\t\"data\": {\n" +
            "\t\t\t\t\"data\": {},\n" +
            "\t\t\t\t\"style\": {\n" +
            "\t\t\t\t\t\"container\": {\n" +
            "\t\t\t\t\t\t\"backgroundColor\": \"#f6f6f6\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"meta\": {\n" +
            "\t\t\t\t\"code\": \"36011\",\n" +
            "\t\t\t\t\"type\": \"B2B_USERHRADER\"\n" +
            "\t\t\t}\n" +
            "\t\t},{\n" +
            "\t\t\t\"data\": {\n" +
            "\t\t\t\t\"data\": [{\n" +
            "\t\t\t\t\t\"leftLineColor\": \"333333\",\n" +
            "\t\t\t\t\t\"image\": \"https://images.example/e2e2cba0-01a0-11e9-9054-ab8ebcf09d48_size_56x56\",\n" +
            "\t\t\t\t\t\"title\": \"收藏\",\n" +
            "\t\t\t\t\t\"subTitle\": \"\",\n" +
            "\t\t\t\t\t\"accessoryHidden\": \"0\",\n" +
            "\t\t\t\t\t\"accessoryImage\": \"\",\n" +
            "\t\t\t\t\t\"link\": \"\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"leftLineColor\": \"333333\",\n" +
            "\t\t\t\t\t\"image\": \"https://images.example/8d729550-01a1-11e9-9054-ab8ebcf09d48_size_56x56\",\n" +
            "\t\t\t\t\t\"title\": \"排名\",\n" +
            "\t\t\t\t\t\"subTitle\": \"\",\n" +
            "\t\t\t\t\t\"accessoryHidden\": \"0\",\n" +
            "\t\t\t\t\t\"accessoryImage\": \"\",\n" +
            "\t\t\t\t\t\"link\": \"\"\n" +
            "\t\t\t\t}, {\n" +
            "\t\t\t\t\t\"leftLineColor\": \"333333\",\n" +
            "\t\t\t\t\t\"image\": \"https://images.example/aa730d60-01a1-11e9-9054-ab8ebcf09d48_size_56x56\",\n" +
            "\t\t\t\t\t\"title\": \"奖金\",\n" +
            "\t\t\t\t\t\"subTitle\": \"\",\n" +
            "\t\t\t\t\t\"accessoryHidden\": \"0\",\n" +
            "\t\t\t\t\t\"accessoryImage\": \"\",\n" +
            "\t\t\t\t\t\"link\": \"\"\n" +
            "\t\t\t\t}],\n" +
            "\t\t\t\t\"setting\": {},\n" +
            "\t\t\t\t\"style\": {\n" +
            "\t\t\t\t\t\"container\": {\n" +
            "\t\t\t\t\t\t\"backgroundColor\": \"#ffffff\",\n" +
            "\t\t\t\t\t\t\"height\": \"90\",\n" +
            "\t\t\t\t\t\t\"paddingLeft\": \"15\",\n" +
            "\t\t\t\t\t\t\"paddingRight\": \"15\",\n" +
            "\t\t\t\t\t\t\"marginTop\": \"0\",\n" +
            "\t\t\t\t\t\t\"marginBottom\": \"0\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"image\": {\n" +
            "\t\t\t\t\t\t\"cornerRadius\": \"3\",\n" +
            "\t\t\t\t\t\t\"height\": \"48\",\n" +
            "\t\t\t\t\t\t\"width\": \"48\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"text\": {\n" +
            "\t\t\t\t\t\t\"font\": \"30\",\n" +
            "\t\t\t\t\t\t\"subFont\": \"24\",\n" +
            "\t\t\t\t\t\t\"paddingLeft\": \"15\",\n" +
            "\t\t\t\t\t\t\"textColor\": \"333333\",\n" +
            "\t\t\t\t\t\t\"subTextColor\": \"333333\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"accessory\": {\n" +
            "\t\t\t\t\t\t\"height\": \"24\",\n" +
            "\t\t\t\t\t\t\"width\": \"13\",\n" +
            "\t\t\t\t\t\t\"paddingLeft\": \"15\"\n" +
            "\t\t\t\t\t},\n" +
            "\t\t\t\t\t\"divider\": {\n" +
            "\t\t\t\t\t\t\"left\": \"15\",\n" +
            "\t\t\t\t\t\t\"color\": \"#f7f7f7\"\n" +
            "\t\t\t\t\t}\n" +
            "\t\t\t\t}\n" +
            "\t\t\t},\n" +
            "\t\t\t\"meta\": {\n" +
            "\t\t\t\t\"code\": \"36012\",\n" +
            "\t\t\t\t\"type\": \"B2B_TITLECARD\"\n" +
            "\t\t\t}\n" +
            "\t\t}]\n" +
            "\t},\n" +
            "\t\"errmsg\": [],\n" +
            "\t\"start\": 0,\n" +
            "\t\"expires\": 1800115200000,\n" +
            "\t\"code\": 0,\n" +
            "\t\"message\": \"成功\"\n" +
            "}";
}
