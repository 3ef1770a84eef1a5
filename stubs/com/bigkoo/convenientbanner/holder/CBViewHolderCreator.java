// Replacement for ConvenientBanner (not served here): makes a Holder for each banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<T> {
    Holder<T> createHolder();
}
