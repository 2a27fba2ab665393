/*
 * Request model pairing a city name with a question string, plus the inherited Context; values are
 * stored and returned unchanged.
 */
package app.ai.model;

public class CityQuestionModel extends ButlerRequest {
    private String city;
    private String question;

    public String getCity() {
        return city;
    }

    public String getQuestion() {
        return question;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
