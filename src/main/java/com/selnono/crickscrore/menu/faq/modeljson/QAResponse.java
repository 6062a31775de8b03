/*
 * Holds the list of Question entries that FaqActivity gets from JsonMngr's getQaResponse; toString
 * includes that list.
 */
package com.selnono.crickscrore.menu.faq.modeljson;

import java.util.List;

public class QAResponse {
    List<Question> faqlist;

    public List<Question> getFaqlist() {
        return faqlist;
    }

    public void setFaqlist(List<Question> faqlist) {
        this.faqlist = faqlist;
    }

    @Override
    public String toString() {
        return "QAResponse{" +
                "faqlist=" + faqlist +
                '}';
    }
}
