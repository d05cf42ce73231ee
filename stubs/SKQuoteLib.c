/* Stand-in for the quote server's native library SKQuoteLib (the real one is a Windows DLL).
 * It serves the stocks read from the file named by QUOTE_FILE (default stubs/quotes.txt). */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

typedef struct {
    char m_caStockNo[20];
    char m_caName[40];
    short m_sDecimal;
    int m_nBid, m_nBc, m_nAsk, m_nAc, m_nClose, m_nRef, m_nTickQty, m_nTQty, m_nHigh, m_nLow;
} Stock;

static void (*notifyConnection)(int, int);
static void (*notifyQuote)(short, short);
static void (*notifyServerTime)(short, short, short, long);
static void (*productsReady)(void);

static Stock stocks[100];
static int count;

int SKQuoteLib_AttachNotifyConnection(void (*f)(int, int)) { notifyConnection = f; return 0; }
int SKQuoteLib_AttachNotifyQuote(void (*f)(short, short)) { notifyQuote = f; return 0; }
int SKQuoteLib_AttachNotifyServerTime(void (*f)(short, short, short, long)) { notifyServerTime = f; return 0; }
int SKQuoteLib_AttachProductsReady(void (*f)(void)) { productsReady = f; return 0; }

int SKQuoteLib_EnterMonitor(void)
{
    const char *name = getenv("QUOTE_FILE");
    FILE *in = fopen(name ? name : "stubs/quotes.txt", "r");
    if (!in) {
        notifyConnection(100, 1);
        return 1;
    }
    count = 0;
    memset(stocks, 0, sizeof stocks);
    Stock *s = stocks;
    while (count < 100 && fscanf(in, "%19s %39s %hd %d %d %d %d %d %d %d %d %d %d", s->m_caStockNo, s->m_caName,
            &s->m_sDecimal, &s->m_nBid, &s->m_nBc, &s->m_nAsk, &s->m_nAc, &s->m_nClose, &s->m_nRef,
            &s->m_nTickQty, &s->m_nTQty, &s->m_nHigh, &s->m_nLow) == 13)
        s = &stocks[++count];
    fclose(in);
    notifyConnection(100, 0);
    time_t now = time(NULL);
    struct tm *t = localtime(&now);
    notifyServerTime(t->tm_hour, t->tm_min, t->tm_sec, t->tm_hour * 3600L + t->tm_min * 60 + t->tm_sec);
    productsReady();
    return 0;
}

int SKQuoteLib_RequestStocks(const char *stockNos)
{
    char buf[1024];
    snprintf(buf, sizeof buf, "%s", stockNos);
    for (char *no = strtok(buf, ","); no; no = strtok(NULL, ","))
        for (int i = 0; i < count; i++)
            if (strcmp(stocks[i].m_caStockNo, no) == 0)
                notifyQuote(0, i);
    return 0;
}

int SKQuoteLib_GetStockByIndex(short sMarketNo, short sStockidx, Stock *pStock)
{
    if (sStockidx < 0 || sStockidx >= count)
        return 1;
    *pStock = stocks[sStockidx];
    return 0;
}
